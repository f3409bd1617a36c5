/*
 * Holds the schema descriptor for the GraphQL object type UserPicture, built from its name alone.
 */
package app.model3

import com.apollographql.apollo3.api.ObjectType

public abstract class UserPictureType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("UserPicture").build()
  }
}
