/*
 * Caches a fixed set of key identifiers as long values. Each value is produced once by
 * KeyCodeFactory.keyCode from the int in its field name and is read through a matching getter on
 * the singleton. Computing them in the static block makes every later lookup a plain field read.
 * KeyMappings compares incoming events against four of these values with KeyCodeUtils.isSameKey
 * instead of building keys per event.
 */
package app.playback4;

import keys.KeyCodeFactory;

public final class KeyCodes {
   /**
    * INSTANCE is created before the static block runs. This is harmless because the constructor
    * touches no fields, and the getters return the assigned values once class initialization has
    * finished.
    */
   public static final KeyCodes INSTANCE = new KeyCodes();
   /**
    * Each field name carries the raw int passed to the factory, and the field holds the factory's
    * result for that int.
    */
   private static final long keyCode29;
   private static final long keyCode31;
   private static final long keyCode36;
   private static final long keyCode50;
   private static final long keyCode53;
   private static final long keyCode52;
   private static final long keyCode54;
   private static final long keyCode73;
   private static final long keyCode21;
   private static final long keyCode22;
   private static final long keyCode19;
   private static final long keyCode20;
   private static final long keyCode92;
   private static final long keyCode93;
   private static final long keyCode122;
   private static final long keyCode123;
   private static final long keyCode124;
   private static final long keyCode66;
   private static final long keyCode67;
   private static final long keyCode112;
   private static final long keyCode279;
   private static final long keyCode277;
   private static final long keyCode278;
   private static final long keyCode61;

   private KeyCodes() {
   }

   public final long getKeyCode29() {
      return keyCode29;
   }

   public final long getKeyCode31() {
      return keyCode31;
   }

   public final long getKeyCode50() {
      return keyCode50;
   }

   public final long getKeyCode53() {
      return keyCode53;
   }

   public final long getKeyCode52() {
      return keyCode52;
   }

   public final long getKeyCode54() {
      return keyCode54;
   }

   public final long getKeyCode73() {
      return keyCode73;
   }

   public final long getKeyCode21() {
      return keyCode21;
   }

   public final long getKeyCode22() {
      return keyCode22;
   }

   public final long getKeyCode19() {
      return keyCode19;
   }

   public final long getKeyCode20() {
      return keyCode20;
   }

   public final long getKeyCode122() {
      return keyCode122;
   }

   public final long getKeyCode123() {
      return keyCode123;
   }

   public final long getKeyCode124() {
      return keyCode124;
   }

   public final long getKeyCode93() {
      return keyCode93;
   }

   public final long getKeyCode92() {
      return keyCode92;
   }

   public final long getKeyCode279() {
      return keyCode279;
   }

   public final long getKeyCode61() {
      return keyCode61;
   }

   public final long getKeyCode66() {
      return keyCode66;
   }

   public final long getKeyCode67() {
      return keyCode67;
   }

   public final long getKeyCode112() {
      return keyCode112;
   }

   public final long getKeyCode277() {
      return keyCode277;
   }

   public final long getKeyCode278() {
      return keyCode278;
   }

   public final long getKeyCode36() {
      return keyCode36;
   }

   static {
      // Twenty-four keys are built here, each exactly once. Adding a key takes a field, a line
      // here and a getter, since nothing else assigns these fields.
      keyCode29 = KeyCodeFactory.keyCode(29);
      keyCode31 = KeyCodeFactory.keyCode(31);
      keyCode36 = KeyCodeFactory.keyCode(36);
      keyCode50 = KeyCodeFactory.keyCode(50);
      keyCode53 = KeyCodeFactory.keyCode(53);
      keyCode52 = KeyCodeFactory.keyCode(52);
      keyCode54 = KeyCodeFactory.keyCode(54);
      keyCode73 = KeyCodeFactory.keyCode(73);
      keyCode21 = KeyCodeFactory.keyCode(21);
      keyCode22 = KeyCodeFactory.keyCode(22);
      keyCode19 = KeyCodeFactory.keyCode(19);
      keyCode20 = KeyCodeFactory.keyCode(20);
      keyCode92 = KeyCodeFactory.keyCode(92);
      keyCode93 = KeyCodeFactory.keyCode(93);
      keyCode122 = KeyCodeFactory.keyCode(122);
      keyCode123 = KeyCodeFactory.keyCode(123);
      keyCode124 = KeyCodeFactory.keyCode(124);
      keyCode66 = KeyCodeFactory.keyCode(66);
      keyCode67 = KeyCodeFactory.keyCode(67);
      keyCode112 = KeyCodeFactory.keyCode(112);
      keyCode279 = KeyCodeFactory.keyCode(279);
      keyCode277 = KeyCodeFactory.keyCode(277);
      keyCode278 = KeyCodeFactory.keyCode(278);
      keyCode61 = KeyCodeFactory.keyCode(61);
   }
}
