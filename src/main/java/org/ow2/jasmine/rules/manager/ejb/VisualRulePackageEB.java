/*
 * JPA entity for the VISUAL_RULE_PACKAGE table that holds visual Rule objects and import strings;
 * RulePackageEB points to it through its visualRPId column. The @Id sits on the field, so the
 * provider uses field access and assigns the key itself, which is why there is no setter.
 */
package org.ow2.jasmine.rules.manager.ejb;

import java.io.Serializable;
import java.util.ArrayList;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.ow2.jasmine.rules.manager.model.visual.Rule;

@Entity
@Table(name = "VISUAL_RULE_PACKAGE")
public class VisualRulePackageEB implements Serializable {

	private static final long serialVersionUID = 3603043818875621406L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private int visualRPId;
	/**
	 * Both lists start empty rather than null. Getters return the stored lists themselves, so a
	 * caller's changes alter this entity.
	 */
	private ArrayList<Rule> rules = new ArrayList<Rule>();
	private ArrayList<String> imports = new ArrayList<String>();

	public final int getVisualRPId() {
		return visualRPId;
	}

	public final ArrayList<Rule> getRules() {
		return rules;
	}

	public final void setRules(ArrayList<Rule> value) {
		this.rules = value;
	}

	public void setImports(ArrayList<String> imports) {
		this.imports = imports;
	}

	public ArrayList<String> getImports() {
		return imports;
	}
}
