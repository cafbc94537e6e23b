// Mixin stand-in: @Shadow.
package org.spongepowered.asm.mixin;

public @interface Shadow {}
