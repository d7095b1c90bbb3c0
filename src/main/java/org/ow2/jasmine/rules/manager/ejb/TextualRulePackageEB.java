/*
 * JPA entity for the TEXTUAL_RULE_PACKAGE table that holds a rule package's text content;
 * RulePackageEB points to it through its textualRPId column. The @Id on the getter selects
 * property access. Each insert draws one key from JASMINE_TEXTUAL_RULE_PACKAGE_SEQ.
 */
package org.ow2.jasmine.rules.manager.ejb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TEXTUAL_RULE_PACKAGE")
public class TextualRulePackageEB implements Serializable {
	private static final long serialVersionUID = 3603043818875621406L;
	private Long textualRPId;
	private String content;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "JasmineTextualRulepackageSeq")
    @SequenceGenerator(name="JasmineTextualRulepackageSeq", sequenceName="JASMINE_TEXTUAL_RULE_PACKAGE_SEQ", allocationSize=1)
    public final Long getTextualRPId() {
		return textualRPId;
	}

	public void setTextualRPId(Long id) {
		this.textualRPId = id;
	}

	public final String getContent() {
		return content;
	}

	public final void setContent(String content) {
		this.content = content;
	}
}
