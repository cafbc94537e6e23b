// Mixin stand-in: @At, "HEAD" or "RETURN".
package org.spongepowered.asm.mixin.injection;

public @interface At {
	String value();
}
