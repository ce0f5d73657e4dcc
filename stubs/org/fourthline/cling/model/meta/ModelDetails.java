// Stand-in for the Cling UPnP library (not served): the model of a UPnP device.
package org.fourthline.cling.model.meta;

public class ModelDetails {

    private final String modelName;
    private final String modelNumber;

    /**
     * Cling's two-argument ModelDetails constructor takes name and description instead.
     */
    public ModelDetails(String modelName, String modelNumber) {
        this.modelName = modelName;
        this.modelNumber = modelNumber;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }
}
