// Stand-in: a class the build merged several small library pieces into, under the short name
// the recovered code calls it by. Only BufferReader needs it: d0 is one shared default
// instance, created by the first BufferReader made.
package i8;

public class a_2 {

    /** The shared default instance; null until the first BufferReader creates it. */
    public static a_2 d0;
}
