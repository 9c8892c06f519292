package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.RawParseUtils;

public class BlobConfig extends Config {
	private static byte[] readBlob(final ObjectReader or, final AnyObjectId objId)
			throws MissingObjectException, IncorrectObjectTypeException, IOException {
		return or.open(objId, Constants.OBJ_BLOB).getBytes(Integer.MAX_VALUE);
	}

	private static AnyObjectId resolveTree(final ObjectReader or, final AnyObjectId treeish)
			throws MissingObjectException, IncorrectObjectTypeException, IOException {
		if (treeish instanceof RevTree)
			return treeish;
		else if (treeish instanceof RevCommit && ((RevCommit) treeish).getTree() != null)
			return ((RevCommit) treeish).getTree();
		else try (RevWalk ow = new RevWalk(or)) {
			return ow.parseTree(treeish).getId();
		}
	}

	private static byte[] readBlobOf(final Repository repo, final AnyObjectId objId)
			throws MissingObjectException, IncorrectObjectTypeException, IOException {
		try (ObjectReader or = repo.newObjectReader()) {
			return readBlob(or, objId);
		}
	}

	private static byte[] readPath(final Repository repo, final AnyObjectId rootId, final String path)
			throws MissingObjectException, IncorrectObjectTypeException, IOException {
		try (ObjectReader or = repo.newObjectReader()) {
			final TreeWalk tw = TreeWalk.forPath(or, path, resolveTree(or, rootId));
			if (tw == null) throw new FileNotFoundException(MessageFormat.format(JGitText.get().entryNotFoundByPath, path));
			return readBlob(or, tw.getObjectId(0));
		}
	}

	/**
	 * Create a new configuration from a byte array.
	 *
	 * @param defaults
	 *            defaults of this configuration; if not null and not empty,
	 *            access to any setting not set in this configuration will be
	 *            returned by this defaults object.
	 * @param blob
	 *            the blob data in UTF-8.
	 * @throws ConfigInvalidException
	 *             configuration file did not meet the configuration syntax.
	 */
	public BlobConfig(final Config defaults, final byte[] blob) throws ConfigInvalidException {
		super(defaults);
		final String decoded;
		// skip the 3-byte UTF-8 byte order mark
		if (isUtf8(blob)) decoded = RawParseUtils.decode(StandardCharsets.UTF_8, blob, 3, blob.length);
		else decoded = RawParseUtils.decode(blob);
		fromText(decoded);
	}

	/**
	 * Create a new configuration from a blob.
	 *
	 * @param defaults
	 *            defaults of this configuration; if not null and not empty,
	 *            access to any setting not set in this configuration will be
	 *            returned by this defaults object.
	 * @param repository
	 *            the {@code Repository}.
	 * @param objectId
	 *            the ID of the blob to be parsed, containing the text content
	 *            of the configuration.
	 * @throws IOException
	 *             the blob could not be loaded.
	 * @throws ConfigInvalidException
	 *             configuration file did not meet the configuration syntax.
	 */
	public BlobConfig(final Config defaults, final Repository repository, final AnyObjectId objectId)
			throws IOException, ConfigInvalidException {
		this(defaults, readBlobOf(repository, objectId));
	}

	/**
	 * Create a new configuration from a blob.
	 *
	 * @param defaults
	 *            defaults of this configuration; if not null and not empty,
	 *            access to any setting not set in this configuration will be
	 *            returned by this defaults object.
	 * @param repository
	 *            the {@code Repository}.
	 * @param rootId
	 *            the ID of a {@code RevTree} or {@code RevCommit} containing
	 *            the configuration blob.
	 * @param fileName
	 *            the name of the configuration file.
	 * @throws FileNotFoundException
	 *             no configuration file found at {@code rootId}.
	 * @throws IOException
	 *             configuration file could not be loaded.
	 * @throws ConfigInvalidException
	 *             configuration file did not meet the configuration syntax.
	 */
	public BlobConfig(final Config defaults, final Repository repository, final AnyObjectId rootId,
			final String fileName) throws FileNotFoundException, IOException, ConfigInvalidException {
		this(defaults, readPath(repository, rootId, fileName));
	}

}
