/*
 * Another UUID-keyed request that expects an Integer; it declares no members.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_get.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_get.UserPropertyGetEvent;

public class UserPokeDollarsRequest extends UserPropertyGetEvent<Integer> {
}
