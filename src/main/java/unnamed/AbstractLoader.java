/*
 * Gives a JGit object store a start and stop lifecycle. Subclasses supply openReader and source,
 * and each lookup opens a fresh ObjectReader and closes it through try-with-resources before
 * returning. onStart does nothing by default, isEnabled returns true, and unwrap returns the
 * instance itself.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;

public abstract class AbstractLoader {
	public void onStart() throws IOException {
	}

	public boolean containsObject(AnyObjectId objectId) throws IOException {
		try (ObjectReader reader = openReader()) {
			return reader.has(objectId);
		}
	}

	public ObjectLoader loadRecord(AnyObjectId objectId, int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		try (ObjectReader reader = openReader()) {
			return reader.open(objectId, typeHint);
		}
	}

	public ObjectLoader loadDefault(AnyObjectId objectId) throws IOException {
		// OBJ_ANY tells the reader not to check the object's type, so any kind of object stored
		// under the id is returned.
		return loadRecord(objectId, ObjectReader.OBJ_ANY);
	}

	public abstract void onStop();

	public abstract ObjectReader openReader();

	public abstract ObjectInserter source();

	public boolean isEnabled() {
		return true;
	}

	public AbstractLoader unwrap() {
		return this;
	}
}
