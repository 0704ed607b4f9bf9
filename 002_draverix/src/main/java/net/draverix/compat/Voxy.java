package net.draverix.compat;

/**
 * Whether Voxy is rendering a block model right now.
 */
public final class Voxy {

	public static boolean voxyBlock;

	public static void enableVoxyBlock() {
		voxyBlock = true;
	}

	public static void disableVoxyBlock() {
		voxyBlock = false;
	}

}
