package org.ow2.jasmine.rules.manager.model.visual;

import java.io.Serializable;

/**
 * A rule of a visual rule package, stored serialized with its package.
 */
public class Rule implements Serializable {

	private static final long serialVersionUID = 3603043818875621406L;
}
