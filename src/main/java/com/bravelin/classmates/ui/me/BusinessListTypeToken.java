/*
 * Captures the generic type List of BusinesDetailEntity so Gson parsing can produce a typed list;
 * the outer reference is only stored.
 */
package com.bravelin.classmates.ui.me;

import com.google.gson.reflect.TypeToken;
import com.bravelin.classmates.ui.entity.BusinesDetailEntity;

import java.util.List;

class BusinessListTypeToken extends TypeToken<List<BusinesDetailEntity>> {
    final CollectionBusinessResponseListener outer;

    BusinessListTypeToken(CollectionBusinessResponseListener outer) {
        this.outer = outer;
    }
}
