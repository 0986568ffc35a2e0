/*
 * Fixes the user property value type to Integer and adds no fields.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_set.UserPropertySetEvent;

public class UserSetGemsEvent extends UserPropertySetEvent<Integer> {
}
