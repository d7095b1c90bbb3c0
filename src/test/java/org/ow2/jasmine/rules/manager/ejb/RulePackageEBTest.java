/*
 * Round-trip tests for rule package persistence, each writing entities through
 * RulePackageExample.store and reading them back with load in a separate EntityManager. A package
 * built by rulePackage is checked field by field by assertLoads, since both derive every value
 * from the same name. The last test checks that a failed commit leaves no rows behind.
 */
package org.ow2.jasmine.rules.manager.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.RollbackException;

import org.junit.After;
import org.junit.Test;
import org.ow2.jasmine.rules.manager.model.visual.Rule;

public class RulePackageEBTest {

	/**
	 * JUnit creates a new instance for each test, so each test opens a factory whose
	 * drop-and-create action starts it on an empty schema.
	 */
	private final EntityManagerFactory emf = RulePackageExample.open();

	@After
	public void close() {
		emf.close();
	}

	/**
	 * Each field is the name plus a fixed suffix, so "first" gives "first display", "first engine"
	 * and so on, which assertLoads expects back.
	 */
	private static RulePackageEB rulePackage(String name) {
		RulePackageEB rulePackage = new RulePackageEB();
		rulePackage.setSystemName(name);
		rulePackage.setDisplayName(name + " display");
		rulePackage.setRuleEngineInstanceName(name + " engine");
		rulePackage.setState(name + " state");
		rulePackage.setDescription(name + " description");
		return rulePackage;
	}

	/**
	 * The load uses a new EntityManager, so the values come from the database, not from the
	 * instance that was persisted.
	 */
	private RulePackageEB assertLoads(String name, Long id) {
		RulePackageEB loaded = RulePackageExample.load(emf, id);
		assertEquals(id, loaded.getId());
		assertEquals(name, loaded.getSystemName());
		assertEquals(name + " display", loaded.getDisplayName());
		assertEquals(name + " engine", loaded.getRuleEngineInstanceName());
		assertEquals(name + " state", loaded.getState());
		assertEquals(name + " description", loaded.getDescription());
		return loaded;
	}

	@Test
	public void storesTwoPackagesUnderTheirOwnIds() {
		RulePackageEB first = rulePackage("first");
		RulePackageEB second = rulePackage("second");
		RulePackageExample.store(emf, first, second);
		// Ids are generated on persist, so distinct values show each package got its own row.
		assertNotEquals(first.getId(), second.getId());
		assertLoads("first", first.getId());
		assertLoads("second", second.getId());
	}

	@Test
	public void loadsTheTextualContentWithItsPackage() {
		TextualRulePackageEB textual = new TextualRulePackageEB();
		textual.setContent("rule \"r\" when then end");
		RulePackageEB rulePackage = rulePackage("textual");
		rulePackage.setTextualRulePackageEB(textual);
		// The textual package is persisted in the same transaction, since a link to an unsaved one
		// is refused.
		RulePackageExample.store(emf, textual, rulePackage);
		TextualRulePackageEB loaded = assertLoads("textual", rulePackage.getId()).getTextualRulePackageEB();
		assertEquals(textual.getContent(), loaded.getContent());
	}

	@Test
	public void loadsTheRulesAndImportsWithTheirPackage() {
		VisualRulePackageEB visual = new VisualRulePackageEB();
		visual.getRules().add(new Rule());
		visual.getRules().add(new Rule());
		visual.getImports().add("java.util.List");
		visual.getImports().add("java.util.Map");
		RulePackageEB rulePackage = rulePackage("visual");
		rulePackage.setVisualRulePackageEB(visual);
		RulePackageExample.store(emf, visual, rulePackage);
		VisualRulePackageEB loaded = assertLoads("visual", rulePackage.getId()).getVisualRulePackageEB();
		// Rule defines no equals, so reloaded rules are checked by count only.
		assertEquals(2, loaded.getRules().size());
		assertEquals(visual.getImports(), loaded.getImports());
	}

	@Test
	public void refusesAPackageLinkedToAnUnsavedTextualPackage() {
		RulePackageEB rulePackage = rulePackage("unsaved");
		rulePackage.setTextualRulePackageEB(new TextualRulePackageEB());
		// Committing fails because the linked textual package was never persisted.
		assertThrows(RollbackException.class, () -> RulePackageExample.store(emf, rulePackage));
		EntityManager em = emf.createEntityManager();
		// A count of zero shows the failed commit also discarded the package itself; the query
		// result is a Long, hence 0L.
		assertEquals(0L, em.createQuery("select count(p) from RulePackageEB p").getSingleResult());
		em.close();
	}
}
