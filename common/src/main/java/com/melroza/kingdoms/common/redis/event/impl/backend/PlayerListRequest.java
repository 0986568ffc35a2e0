/*
 * Request with no fields of its own, answered with a PlayerList.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.dto.PlayerList;
import com.melroza.kingdoms.common.redis.event.S2ERequest;

public class PlayerListRequest extends S2ERequest<PlayerList> {}
