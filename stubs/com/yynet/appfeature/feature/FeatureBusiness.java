package com.yynet.appfeature.feature;

/**
 * Stand-in for the library's page of the same name: see FeaturePage.
 */
public class FeatureBusiness extends FeaturePage {
    public FeatureBusiness() {
        super("商业贷款计算");
    }
}
