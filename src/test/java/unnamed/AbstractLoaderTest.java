/*
 * Checks that a loader over an in-memory repository finds and loads a stored blob, and that it
 * rejects a mismatched type hint.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.junit.Before;
import org.junit.Test;

public class AbstractLoaderTest {
	private final InMemoryRepository repo = new InMemoryRepository(new DfsRepositoryDescription("objects"));

	/**
	 * Each call returns a new reader or inserter on the same repository, so whatever source
	 * inserts, openReader can read.
	 */
	private final AbstractLoader loader = new AbstractLoader() {
		@Override
		public void onStop() {
		}

		@Override
		public ObjectReader openReader() {
			return repo.newObjectReader();
		}

		@Override
		public ObjectInserter source() {
			return repo.newObjectInserter();
		}
	};

	private final byte[] content = "content".getBytes(UTF_8);

	private ObjectId id;

	/**
	 * Runs before each test and stores the blob through the loader's own inserter, flushing it so
	 * it is readable.
	 */
	@Before
	public void insert() throws IOException {
		try (ObjectInserter ins = loader.source()) {
			id = ins.insert(Constants.OBJ_BLOB, content);
			ins.flush();
		}
	}

	@Test
	public void findsAndLoadsObjects() throws IOException {
		assertTrue(loader.containsObject(id));
		// This id was never inserted, so the lookup must report false.
		assertFalse(loader.containsObject(ObjectId.fromString("0123456789012345678901234567890123456789")));
		assertArrayEquals(content, loader.loadDefault(id).getBytes());
		assertArrayEquals(content, loader.loadRecord(id, Constants.OBJ_BLOB).getBytes());
	}

	/**
	 * Asking for the blob as a tree must throw IncorrectObjectTypeException rather than return
	 * bytes.
	 */
	@Test(expected = IncorrectObjectTypeException.class)
	public void wrongTypeHintThrows() throws IOException {
		loader.loadRecord(id, Constants.OBJ_TREE);
	}
}
