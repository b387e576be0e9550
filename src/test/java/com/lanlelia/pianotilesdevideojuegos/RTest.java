/*
 * Checks the generated class R by reflection. Each AdsAttrs index must pick its own attr id from
 * the styleable array. In every other nested class, the int fields must hold distinct ids that
 * share their upper 16 bits.
 */
package com.lanlelia.pianotilesdevideojuegos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void adsAttrsIndexesPickTheirOwnAttrs() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }

    @Test
    public void idsAreDistinctAndShareOneTypePrefixPerClass() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped because its int fields are array indexes, not ids, so they can
            // repeat and share no prefix.
            if (type == R.styleable.class) continue;
            Set<Integer> ids = new HashSet<>();
            int prefix = -1;
            for (Field field : type.getFields()) {
                if (field.getType() != int.class) continue;
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats an id", ids.add(id));
                // The first int field fixes the prefix. The unsigned shift keeps it non-negative,
                // so -1 works as "unset"; for example, 0x7f010002 >>> 16 gives 0x7f01.
                if (prefix < 0) prefix = id >>> 16;
                assertEquals(type.getSimpleName() + "." + field.getName(), prefix, id >>> 16);
            }
        }
    }
}
