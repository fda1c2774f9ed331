/*
 * Gives the OSGi framework empty start and stop callbacks, so the bundle does no setup or cleanup.
 */
package org.zensaro.xgra.osgi;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {
    /**
     * The framework calls this on bundle start; nothing is registered.
     */
    public void start(BundleContext bundleContext) throws Exception {
    }

    public void stop(BundleContext bundleContext) throws Exception {
    }
}
