package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;

public abstract class AbstractLoader {
	public void onStart() throws IOException {
	}

	public boolean containsObject(sgg objectId) throws IOException {
		try (big reader = openReader()) {
			return reader.e(objectId);
		}
	}

	public ObjectRecord loadRecord(sgg objectId, int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		try (big reader = openReader()) {
			return reader.r(objectId, typeHint);
		}
	}

	// -1: no particular object type requested
	public ObjectRecord loadDefault(sgg objectId) throws IOException {
		return loadRecord(objectId, -1);
	}

	public abstract void onStop();

	public abstract big openReader();

	public abstract zhg source();

	public boolean isEnabled() {
		return true;
	}

	public AbstractLoader unwrap() {
		return this;
	}
}
