// Mixin stand-in: @Mixin (see MixinAgent).
package org.spongepowered.asm.mixin;

public @interface Mixin {
	/**
	 * One target; Mixin's takes an array.
	 */
	Class<?> value();
}
