// Config library stand-in, on Jankson.
package com.velvotor.sealconfig;

import blue.endless.jankson.*;
import com.velvotor.sealconfig.relocated.blue.endless.jankson.api.annotation.Comment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

public class SealConfig {
	public <T> T getConfig(File file, Class<T> type) {
		try {
			Jankson jankson = Jankson.builder().build();
			T config = file.exists() ? jankson.fromJson(jankson.load(file), type) : type.getDeclaredConstructor().newInstance();
			JsonObject json = (JsonObject) jankson.toJson(config);
			for(Field field : type.getFields()) {
				if(field.isAnnotationPresent(Comment.class)) json.setComment(field.getName(), field.getAnnotation(Comment.class).value());
			}
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.writeString(file.toPath(), json.toJson(true, true));
			return config;
		} catch (Exception e) {
			throw new IllegalStateException("Can't read " + file, e);
		}
	}
}
