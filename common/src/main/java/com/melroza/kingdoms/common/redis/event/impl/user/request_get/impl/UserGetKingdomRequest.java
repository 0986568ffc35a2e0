/*
 * Request keyed by user UUID whose expected result is itself a UUID.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_get.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_get.UserPropertyGetEvent;

import java.util.UUID;

public class UserGetKingdomRequest extends UserPropertyGetEvent<UUID> {
}
