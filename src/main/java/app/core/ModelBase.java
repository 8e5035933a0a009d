/*
 * Abstract model whose public constructor takes parameters but never uses them.
 */
package app.core;

public abstract class ModelBase extends BaseModel
{
  private ModelBase() {}

  public ModelBase(ModelParams modelParams)
  {
    this();
  }

}
