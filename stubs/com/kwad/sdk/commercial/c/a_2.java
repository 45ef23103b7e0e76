// Stands in for com.kwad.sdk.commercial.c.a_2, an internal base model of the Kuaishou ad SDK (no member is used).
package com.kwad.sdk.commercial.c;

public class a_2 {
}
