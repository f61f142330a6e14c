/*
 * Checks R's generated resource ids by reflecting over its nested classes. The first test requires
 * that each id outside styleable has 0x7f in its top byte, shares one type byte with the rest of
 * its class, and appears only once across all classes. The second test matches each styleable int
 * array with its Name_attr index fields.
 */
package com.ht.htloginsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeByteAndAreUnique() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        // styleable is skipped because it holds attr arrays and index positions rather than ids.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field sets the class's expected type byte; e.g. 0x7f0b0003 shifted
                    // right by 16 and masked gives 0x0b.
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name, (int) typeByte, (id >>> 16) & 0xff);
                // put returns the name already stored for this id, so a repeat fails with both
                // names in the message.
                assertNull(name + " repeats " + seen.get(id), seen.put(id, name));
            }
        }
    }

    @Test
    public void styleableIndexesPickTheirAttr() throws Exception {
        Field[] fields = R.styleable.class.getDeclaredFields();
        for (Field array : fields) {
            if (array.getType() != int[].class) {
                continue;
            }
            int[] ids = (int[]) array.get(null);
            String prefix = array.getName() + "_";
            int indexes = 0;
            for (Field index : fields) {
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                String attr = index.getName().substring(prefix.length());
                int attrId = R.attr.class.getDeclaredField(attr).getInt(null);
                // Each index must point at the slot holding the id of the attr field named by its
                // suffix.
                assertEquals(index.getName(), attrId, ids[index.getInt(null)]);
                indexes++;
            }
            // The count must equal the array length, so every slot needs its own index field.
            assertEquals(array.getName(), ids.length, indexes);
        }
    }
}
