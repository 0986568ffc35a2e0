/*
 * Request keyed by user UUID that expects an Integer result and adds nothing else.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_get.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_get.UserPropertyGetEvent;

public class UserGemsRequest extends UserPropertyGetEvent<Integer> {
}
