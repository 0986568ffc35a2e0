/*
 * Set event whose value is a UUID; it declares nothing of its own.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_set.UserSetEvent;

import java.util.UUID;

public class UserSetKingdomEvent extends UserSetEvent<UUID> {
}
