/*
 * Engine-bound request with no fields whose reply is a String.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.S2ERequest;

public class KingdomTargetRequest extends S2ERequest<String> {
}
