// Stand-in: MutableText, read untranslated.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String key;
	private final Object[] args;

	class_5250(String key, Object... args) { this.key = key; this.args = args; }

	/**
	 * Ignores the formatting, unlike Minecraft, which sets it on the style.
	 */
	public class_5250 method_27692(class_124 formatting) { return this; }

	public String method_10851() {
		String text = key;
		for(Object arg : args) text += " " + (arg instanceof class_2561 ? ((class_2561) arg).method_10851() : arg);
		return text;
	}
}
