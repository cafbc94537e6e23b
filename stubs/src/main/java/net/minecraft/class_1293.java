// Stand-in: StatusEffectInstance.
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	private int duration, amplifier;
	private boolean field_5890, field_5889;

	public class_1293(class_1291 type, int duration, int amplifier) { this(type, duration, amplifier, false, true, true); }

	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		field_5890 = showParticles;
		field_5889 = showIcon;
	}

	public class_1291 method_5579() { return type; }
	public int method_5584() { return duration; }
	public int method_5578() { return amplifier; }
	public boolean method_5581() { return field_5890; }
	public boolean method_5592() { return field_5889; }
	public boolean method_5593() { return false; }
	public int method_5587(class_1293 other) { return Integer.compare(duration, other.duration); }

	public boolean method_5590(class_1293 other) {
		if(other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
			amplifier = other.amplifier;
			duration = other.duration;
		}
		field_5890 = other.field_5890;
		field_5889 = other.field_5889;
		// Always true here, while Minecraft returns whether anything changed.
		return true;
	}

	boolean tick(class_1309 entity) {
		if(type.method_5552(duration, amplifier)) type.method_5572(entity, amplifier);
		return --duration > 0;
	}
}
