/*
 * Checks that an anonymous ModelBase subclass built from ModelParams is a BaseModel.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelBaseTest {

    @Test
    public void aModelIsBuiltFromItsParams() {
        assertTrue(new ModelBase(new ModelParams()) {
        } instanceof BaseModel);
    }
}
