// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a mod's main class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    /** @return the mod id */
    String modid();

    /** @return the mod's name */
    String name() default "";

    /** @return the mod's version */
    String version() default "";

    /** @return the class name of the mod's {@code IModGuiFactory} */
    String guiFactory() default "";

    /**
     * Marks a method of the main class that takes a loading event.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface EventHandler {
    }

    /**
     * Marks a class whose static handlers the game registers on the event bus.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber {
        /** @return the mod id */
        String modid() default "";
    }
}
