package app.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import h5.ModelParams;
import o5.BaseModel;

public class ModelBaseTest {

    @Test
    public void aModelIsBuiltFromItsParams() {
        assertTrue(new ModelBase(new ModelParams()) {
        } instanceof BaseModel);
    }
}
