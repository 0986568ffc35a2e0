/*
 * A mutable point of three double coordinates; since CommonMain registers ILocationLike, Gson
 * wraps it in _className/_data wherever it is declared as that interface.
 */
package com.melroza.kingdoms.common.dto.serializable.impl.location;

import com.melroza.kingdoms.common.dto.serializable.SerializableDataImpl;

/**
 * A fixed position; as an ILocationLike it resolves to itself.
 */
public class Location extends SerializableDataImpl implements ILocationLike {
    public double x;
    public double y;
    public double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Location getLocation() {
        // Returns this, not a copy, so callers share and can change these public coordinates.
        return this;
    }
}
