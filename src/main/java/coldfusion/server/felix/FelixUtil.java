/*
 * Thin helpers over an OSGi BundleContext: one registers a service object under a name with
 * properties, the other unregisters the returned handle.
 */
package coldfusion.server.felix;

import java.util.Dictionary;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class FelixUtil {

    public static ServiceRegistration startBundle(BundleContext context, String bundleName, String serviceName,
            Object service, Dictionary properties) {
        return context.registerService(serviceName, service, properties);
    }

    /**
     * Unregistering an already unregistered handle throws IllegalStateException under OSGi rules.
     */
    public static void stopBundle(String bundleName, BundleContext context, ServiceRegistration serviceReg) {
        serviceReg.unregister();
    }
}
