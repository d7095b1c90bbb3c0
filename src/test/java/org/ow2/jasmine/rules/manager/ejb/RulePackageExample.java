package org.ow2.jasmine.rules.manager.ejb;

import java.util.Arrays;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.ow2.jasmine.rules.manager.model.visual.Rule;

/**
 * The back end's start: does the part of the container that deploys the entities, on an in-memory
 * H2 database, then stores the rule package given on the command line and prints what came back.
 */
public class RulePackageExample {

	/**
	 * Opens the persistence unit on a new schema generated from the annotations.
	 */
	public static EntityManagerFactory open() {
		return Persistence.createEntityManagerFactory("backEnd", Map.of(
				"javax.persistence.jdbc.url", "jdbc:h2:mem:backEnd;DB_CLOSE_DELAY=-1",
				"javax.persistence.schema-generation.database.action", "drop-and-create"));
	}

	/**
	 * Persists the entities in this order in one transaction.
	 */
	public static void store(EntityManagerFactory emf, Object... entities) {
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			for (Object entity : entities) {
				em.persist(entity);
			}
			em.getTransaction().commit();
		} finally {
			em.close();
		}
	}

	/**
	 * Reads a rule package back by its id in a new EntityManager.
	 */
	public static RulePackageEB load(EntityManagerFactory emf, Long id) {
		EntityManager em = emf.createEntityManager();
		try {
			return em.find(RulePackageEB.class, id);
		} finally {
			em.close();
		}
	}

	public static void main(String[] args) {
		if (args.length < 7) {
			System.err.println("usage: systemName displayName ruleEngineInstanceName state description content rules [import...]");
			System.exit(1);
		}
		RulePackageEB rulePackage = new RulePackageEB();
		rulePackage.setSystemName(args[0]);
		rulePackage.setDisplayName(args[1]);
		rulePackage.setRuleEngineInstanceName(args[2]);
		rulePackage.setState(args[3]);
		rulePackage.setDescription(args[4]);
		TextualRulePackageEB textual = null;
		if (!args[5].isBlank()) {
			textual = new TextualRulePackageEB();
			textual.setContent(args[5]);
		}
		rulePackage.setTextualRulePackageEB(textual);
		VisualRulePackageEB visual = new VisualRulePackageEB();
		for (int i = Integer.parseInt(args[6]); i > 0; i--) {
			visual.getRules().add(new Rule());
		}
		visual.getImports().addAll(Arrays.asList(args).subList(7, args.length));
		rulePackage.setVisualRulePackageEB(visual);

		EntityManagerFactory emf = open();
		try {
			if (textual != null) {
				store(emf, textual);
			}
			store(emf, visual, rulePackage);
			RulePackageEB loaded = load(emf, rulePackage.getId());
			System.out.println("id: " + loaded.getId());
			System.out.println("systemName: " + loaded.getSystemName());
			System.out.println("displayName: " + loaded.getDisplayName());
			System.out.println("ruleEngineInstanceName: " + loaded.getRuleEngineInstanceName());
			System.out.println("state: " + loaded.getState());
			System.out.println("description: " + loaded.getDescription());
			textual = loaded.getTextualRulePackageEB();
			if (textual != null) {
				System.out.println("textualRPId: " + textual.getTextualRPId());
				System.out.println("content: " + textual.getContent());
			}
			visual = loaded.getVisualRulePackageEB();
			System.out.println("visualRPId: " + visual.getVisualRPId());
			System.out.println("rules: " + visual.getRules().size());
			System.out.println("imports: " + visual.getImports());
		} finally {
			emf.close();
		}
	}
}
