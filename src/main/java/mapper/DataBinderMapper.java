/*
 * Turns the data-binding runtime's dependency query into an abstract getLibraries, so a subclass
 * only has to list its library mappers.
 */
package mapper;

import java.util.List;

/**
 * A module's binding mapper that names the mappers of its libraries; the data-binding runtime
 * asks those for the layouts this one does not know.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /** The mappers of the libraries whose layouts this module shows. */
    public abstract List getLibraries();

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The list goes back as is, so every element must be a DataBinderMapper.
        return getLibraries();
    }
}
