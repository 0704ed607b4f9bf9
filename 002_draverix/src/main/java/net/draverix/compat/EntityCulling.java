/*
 * Reads and overrides two boolean skip flags on another mod's config object through reflection,
 * and does nothing harmful when that mod is absent. init resolves the static instance and config
 * fields once, lazily, on the first get or set. Each accessor then walks from the instance to the
 * config to the flag field. Any failure makes getters return false and setters do nothing.
 * enableFix saves both current flags in static state and forces them true, and disableFix writes
 * the saved values back, so it expects enableFix to have run first.
 */
package net.draverix.compat;

import java.lang.reflect.Field;

/**
 * Reflective access to the Entity Culling config.
 */
public final class EntityCulling {

	private static final String MOD_BASE_CLASS = "dev.tr7zw.entityculling.EntityCullingModBase";

	/**
	 * initDone is set before the lookup, so a failed lookup is never retried, and available stays
	 * false unless both fields are found.
	 */
	private static boolean initDone;
	private static boolean available;

	private static Field instanceField;
	private static Field configField;
	private static Field skipBlockEntityCullingField;
	private static Field skipEntityCullingField;

	private static boolean skipBlockEntityCulling;
	private static boolean skipEntityCulling;

	private static void init() {
		if (initDone) {
			return;
		}
		initDone = true;
		try {
			// Prefers the thread context loader and falls back to this class's own loader when
			// none is set.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if (cl == null) {
				cl = EntityCulling.class.getClassLoader();
			}
			// initialize is false, so the class is only resolved and its static initializers do
			// not run here.
			Class<?> base = Class.forName(MOD_BASE_CLASS, false, cl);
			instanceField = findField(base, "instance");
			if (instanceField == null) {
				return;
			}
			instanceField.setAccessible(true);
			configField = findField(base, "config");
			if (configField == null) {
				return;
			}
			configField.setAccessible(true);
			available = true;
		} catch (Throwable ignored) {
			available = false;
		}
	}

	/**
	 * The current values are saved before being overwritten, so a second call before disableFix
	 * records true as the saved values.
	 */
	public static void enableFix() {
		skipEntityCulling = getSkipEntityCulling();
		skipBlockEntityCulling = getSkipBlockEntityCulling();
		setSkipEntityCulling(true);
		setSkipBlockEntityCulling(true);
	}

	/**
	 * If enableFix never ran, both flags are restored to false, the default of the saved fields.
	 */
	public static void disableFix() {
		setSkipEntityCulling(skipEntityCulling);
		setSkipBlockEntityCulling(skipBlockEntityCulling);
	}

	private static boolean getSkipBlockEntityCulling() {
		return getConfigBoolean("skipBlockEntityCulling", FieldSlot.SKIP_BLOCK_ENTITY);
	}

	private static void setSkipBlockEntityCulling(boolean value) {
		setConfigBoolean("skipBlockEntityCulling", FieldSlot.SKIP_BLOCK_ENTITY, value);
	}

	private static boolean getSkipEntityCulling() {
		return getConfigBoolean("skipEntityCulling", FieldSlot.SKIP_ENTITY);
	}

	private static void setSkipEntityCulling(boolean value) {
		setConfigBoolean("skipEntityCulling", FieldSlot.SKIP_ENTITY, value);
	}

	/**
	 * Selects which cached Field ensureField reads and fills.
	 */
	private enum FieldSlot {
		SKIP_BLOCK_ENTITY, SKIP_ENTITY
	}

	private static boolean getConfigBoolean(String fieldName, FieldSlot slot) {
		init();
		if (!available) {
			return false;
		}
		// The config is fetched again on every call, so a replaced instance or config object is
		// picked up.
		Object config = getConfig();
		if (config == null) {
			return false;
		}
		try {
			Field f = ensureField(config, fieldName, slot);
			if (f == null) {
				return false;
			}
			return f.getBoolean(config);
		} catch (Throwable ignored) {
			return false;
		}
	}

	private static void setConfigBoolean(String fieldName, FieldSlot slot, boolean value) {
		init();
		if (!available) {
			return;
		}
		Object config = getConfig();
		if (config == null) {
			return;
		}
		try {
			Field f = ensureField(config, fieldName, slot);
			if (f == null) {
				return;
			}
			f.setBoolean(config, value);
		} catch (Throwable ignored) {
		}
	}

	private static Object getConfig() {
		try {
			Object instance = instanceField.get(null);
			if (instance == null) {
				return null;
			}
			return configField.get(instance);
		} catch (Throwable ignored) {
			return null;
		}
	}

	private static Field ensureField(Object configObj, String fieldName, FieldSlot slot) {
		// The cache is keyed only by slot, so the Field found on the first config class is reused
		// for every later config object.
		Field cached =
				slot == FieldSlot.SKIP_BLOCK_ENTITY ? skipBlockEntityCullingField : skipEntityCullingField;
		if (cached != null) {
			return cached;
		}
		try {
			Field f = findField(configObj.getClass(), fieldName);
			if (f == null) {
				return null;
			}
			f.setAccessible(true);
			if (slot == FieldSlot.SKIP_BLOCK_ENTITY) {
				skipBlockEntityCullingField = f;
			} else {
				skipEntityCullingField = f;
			}
			return f;
		} catch (Throwable ignored) {
			return null;
		}
	}

	/**
	 * Walks up the superclass chain so inherited fields are found, and returns null when no class
	 * declares the name or the lookup fails in any other way.
	 */
	private static Field findField(Class<?> type, String name) {
		Class<?> c = type;
		while (c != null) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException ignored) {
				c = c.getSuperclass();
			} catch (Throwable ignored) {
				return null;
			}
		}
		return null;
	}
}
