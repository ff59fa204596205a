package e.i.b.b.e.a;

// Stand-in for the mobile ads client factory handed to the ad loader builder (nothing to hold).
public class ik2 {
}
