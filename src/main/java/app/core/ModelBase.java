package app.core;

import h5.ModelParams;

import o5.BaseModel;

public abstract class ModelBase extends BaseModel
{
  /**
   * Subclasses cannot call this private constructor, so they must pass ModelParams.
   */
  private ModelBase() {}

  public ModelBase(ModelParams modelParams)
  {
    this();
  }

}
