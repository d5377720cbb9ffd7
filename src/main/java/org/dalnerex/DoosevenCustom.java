/*
 * Mod entry point that, on initialization, only logs a greeting through the logger named by
 * MOD_ID.
 */
package org.dalnerex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoosevenCustom implements ModInitializer {
    public static final String MOD_ID = "dooseven-custom";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
