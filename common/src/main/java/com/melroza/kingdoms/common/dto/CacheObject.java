/*
 * Caches a value computed by a supplied executor and recomputes it on an async timer started by
 * the constructor.
 */
package com.melroza.kingdoms.common.dto;

import dev.lightdream.lambda.ScheduleUtils;
import dev.lightdream.lambda.lambda.ReturnLambdaExecutor;
import lombok.Getter;

public class CacheObject<T> {

    /**
     * Stays null until the first timer run finishes; volatile so reader threads see each refresh.
     */
    @Getter
    private volatile T object;

    private final ReturnLambdaExecutor<T> executor;

    public CacheObject(ReturnLambdaExecutor<T> executor, int updateInterval) {
        this.executor = executor;

        // Refreshes the cached value periodically in the background
        ScheduleUtils.runTaskTimerAsync(this::update, updateInterval);
    }

    private void update() {
        object = executor.execute();
    }

}
