package com.norvavel.storagemod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.fml.common.EventBusSubscriber;

public class StorageMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(ServerEvents.class.getAnnotation(EventBusSubscriber.class).modid());
}
