/*
 * JPA entity for the RULE_PACKAGE table that holds a rule package's system and display names,
 * engine instance name, state and description, plus one-to-one links to its textual and visual
 * forms. The @Id sits on a getter, so the provider uses property access: it reads and writes every
 * persistent value through the getter/setter pairs below.
 */
package org.ow2.jasmine.rules.manager.ejb;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Persistent RulePackage.
 */
@Entity
@Table(name = "RULE_PACKAGE")
public class RulePackageEB implements Serializable {

	private static final long serialVersionUID = 3603043818875621406L;
	private Long id;
	private String systemName;
	private String displayName;
	private String ruleEngineInstanceName;
	private String state;
	private String description;
	/**
	 * Mapped through its getter as the owning side of a one-to-one link. RULE_PACKAGE column
	 * textualRPId holds the primary key of the linked textual package.
	 */
	private TextualRulePackageEB textualRulePackageEB;
	private VisualRulePackageEB visualRulePackageEB;

	/**
	 * With allocationSize 1, each new row takes exactly one value from JASMINE_RULE_PACKAGE_SEQ.
	 * The id is null before persist unless setId is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "JasmineRulepackageSeq")
    @SequenceGenerator(name="JasmineRulepackageSeq", sequenceName="JASMINE_RULE_PACKAGE_SEQ", allocationSize=1)
	public final Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public final String getSystemName() {
		return systemName;
	}

	public final void setSystemName(String value) {
		this.systemName = value;
	}

	public final String getDisplayName() {
		return displayName;
	}

	public final void setDisplayName(String value) {
		this.displayName = value;
	}

	public final void setRuleEngineInstanceName(String value) {
		this.ruleEngineInstanceName = value;
	}

	public final String getRuleEngineInstanceName() {
		return ruleEngineInstanceName;
	}

	public final String getState() {
		return state;
	}

	public final void setState(String value) {
		this.state = value;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String value) {
		this.description = value;
	}
	// ////////////////////////////////////////////
	// navigation
	// ////////////////////////////////////////////
	@OneToOne()
    @JoinColumn(name="textualRPId")
	public final TextualRulePackageEB getTextualRulePackageEB() {
		return textualRulePackageEB;
	}

	public final void setTextualRulePackageEB(TextualRulePackageEB value) {
		this.textualRulePackageEB = value;
	}
	/**
	 * Same link pattern for the visual form, using column visualRPId. No cascade is declared, so a
	 * new visual package must be persisted on its own before this reference is saved.
	 */
	@OneToOne()
    @JoinColumn(name="visualRPId")
	public final VisualRulePackageEB getVisualRulePackageEB() {
		return visualRulePackageEB;
	}

	public final void setVisualRulePackageEB(VisualRulePackageEB value) {
		this.visualRulePackageEB = value;
	}
}
