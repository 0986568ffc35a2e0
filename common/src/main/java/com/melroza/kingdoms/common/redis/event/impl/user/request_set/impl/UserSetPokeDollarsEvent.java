/*
 * Another set event with an Integer value and no members.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_set.UserSetEvent;

public class UserSetPokeDollarsEvent extends UserSetEvent<Integer> {
}
