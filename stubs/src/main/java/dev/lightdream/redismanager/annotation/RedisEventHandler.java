// Stand-in for the unserved dev.lightdream redismanager library: marks a method that handles the Redis events
// its one parameter accepts.
package dev.lightdream.redismanager.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RedisEventHandler {

    /**
     * A static method with this set is registered by the RedisManager when it starts.
     */
    boolean autoRegister() default false;

}
