package app.model3

import graphql.ObjectType

public abstract class CategoryType {
  public companion object {
    /**
     * Category object type, declared by name with no fields.
     */
    public val type: ObjectType = ObjectType.Builder("Category").build()
  }
}
