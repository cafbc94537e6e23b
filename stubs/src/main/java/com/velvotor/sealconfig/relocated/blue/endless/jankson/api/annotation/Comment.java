// Config library stand-in: @Comment.
package com.velvotor.sealconfig.relocated.blue.endless.jankson.api.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Comment {
	String value();
}
