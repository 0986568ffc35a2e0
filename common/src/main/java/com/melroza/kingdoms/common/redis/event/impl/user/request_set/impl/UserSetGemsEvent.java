/*
 * Set event whose value is an Integer; it adds no members.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_set.UserSetEvent;

public class UserSetGemsEvent extends UserSetEvent<Integer> {
}
