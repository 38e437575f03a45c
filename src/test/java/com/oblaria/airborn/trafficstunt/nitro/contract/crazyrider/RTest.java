/*
 * Reflects over R's public nested classes to check that every int constant is distinct and starts
 * with 0x7f, that each class shares one distinct second byte, and that three AdsAttrs index
 * constants select the matching attr value.
 */
package com.oblaria.airborn.trafficstunt.nitro.contract.crazyrider;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueInAppPackageWithOneTypePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getClasses()) {
            // Skipped because its fields include the AdsAttrs array, which getInt cannot read.
            if (c == R.styleable.class) {
                continue;
            }
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertTrue(f.getName(), ids.add(id));
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // Takes bits 16 to 23, so 0x7f040001 yields 0x04.
                type.add(id >> 16 & 0xff);
            }
            assertEquals(c.getName(), 1, type.size());
            // No two classes may share the same type byte.
            assertTrue(c.getName(), types.add(type.iterator().next()));
        }
    }

    @Test
    public void adsAttrsIndexesPickTheirAttr() throws Exception {
        for (String name : new String[] {"adSize", "adSizes", "adUnitId"}) {
            int index = R.styleable.class.getField("AdsAttrs_" + name).getInt(null);
            assertEquals(name, R.attr.class.getField(name).getInt(null), R.styleable.AdsAttrs[index]);
        }
    }
}
