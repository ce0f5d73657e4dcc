// Stand-in for the Cling UPnP library (not served): a service type, urn:<namespace>:service:<type>:<version>.
package org.fourthline.cling.model.types;

public class ServiceType {

    private final String namespace;
    private final String type;
    private final int version;

    /**
     * Unlike Cling, which rejects an illegal namespace or type, nothing is checked.
     */
    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceType)) {
            return false;
        }
        ServiceType that = (ServiceType) o;
        return version == that.version && namespace.equals(that.namespace) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return (namespace.hashCode() * 31 + type.hashCode()) * 31 + version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":service:" + type + ":" + version;
    }
}
