// Stand-in for the Google Mobile Ads SDK (not served here): the mediation adapter creator handed to start-up.
package d.c.b.a.e.a;

public class bb {
}
