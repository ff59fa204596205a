// Stand-in for the mobile ads client factory handed to the ad loader builder (nothing to hold).
package e.i.b.b.e.a;

public class ik2 {
}
