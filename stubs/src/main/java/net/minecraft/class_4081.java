// Stand-in: StatusEffectCategory.
package net.minecraft;

public enum class_4081 {
	/**
	 * The only category here, while Minecraft also has harmful and neutral.
	 */
	field_18271;

	public class_124 method_18793() { return class_124.field_1078; }
}
