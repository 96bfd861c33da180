package app.sequencing;

import java.io.Serializable;

/**
 * An activity that can be placed in the sequencing activity tree.
 */
public interface SequencingActivity extends Serializable {
}
